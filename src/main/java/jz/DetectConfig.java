package jz;

import android.content.Context;

/**
 * Which detection the engine is prepared for, and the context its models are kept in.
 */
public class DetectConfig {
    private final int type;
    private final Context context;

    /**
     * Type and context are fixed for the config's life.
     */
    public DetectConfig(int type, Context context) {
        this.type = type;
        this.context = context;
    }

    public int getType() {
        return type;
    }

    public Context getContext() {
        return context;
    }
}
