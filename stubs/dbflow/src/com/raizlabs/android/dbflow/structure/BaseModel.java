package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Stand-in for DBFlow 3's BaseModel: a row object that writes itself through the model adapter
 * registered for its class.
 */
public class BaseModel implements Model {
    // Updates the row when it exists, inserts it otherwise.
    public void save() {
        FlowManager.getModelAdapter(getClass()).save(this);
    }

    public void delete() {
        FlowManager.getModelAdapter(getClass()).delete(this);
    }

    public void update() {
        FlowManager.getModelAdapter(getClass()).update(this);
    }
}
