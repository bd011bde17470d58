package com.raizlabs.android.dbflow.converter;

/**
 * Stand-in for DBFlow 3's BooleanConverter: a Boolean is stored as the integer 1 or 0.
 */
public final class BooleanConverter extends TypeConverter<Integer, Boolean> {
    @Override
    public Integer getDBValue(Boolean model) {
        // A null Boolean throws here on unboxing, whereas DBFlow's converter gives null.
        return model ? 1 : 0;
    }

    @Override
    public Boolean getModelValue(Integer data) {
        return data != 0;
    }
}
