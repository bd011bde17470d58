package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * Stand-in for DBFlow 3's Method, of which the app uses COUNT: COUNT(*) without arguments, else
 * COUNT of the given columns.
 */
public final class Method implements IProperty {
    private final IProperty[] arguments;

    private Method(IProperty[] arguments) {
        this.arguments = arguments;
    }

    public static Method count(IProperty... arguments) {
        return new Method(arguments);
    }

    @Override
    public String getQuery() {
        return "COUNT(" + (arguments.length == 0 ? "*" : Select.join(arguments)) + ")";
    }
}
