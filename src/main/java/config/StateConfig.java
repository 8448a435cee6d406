package config;

/** A state's configuration as StateFlags reads it: how many it counts. */
public class StateConfig {
    public int count;

    public StateConfig() {
    }

    public StateConfig(int count) {
        this.count = count;
    }
}
