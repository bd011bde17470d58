package com.raizlabs.android.dbflow.f;

import com.raizlabs.android.dbflow.config.p;

/**
 * Stand-in for DBFlow 3's BaseModel (obfuscated f.a_2): a row object that writes itself through
 * the model adapter registered for its class.
 */
public class a_2 implements h {
    // save: update the row when it exists, insert it otherwise
    public void save() {
        p.getModelAdapter(getClass()).save(this);
    }

    // delete
    public void delete() {
        p.getModelAdapter(getClass()).delete(this);
    }

    // update
    public void update() {
        p.getModelAdapter(getClass()).update(this);
    }
}
