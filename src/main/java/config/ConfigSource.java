package config;

import callbacks.Action0;

/**
 * The current remote config section of a feature, such as the upgrade sheet's UpgradeConfig;
 * get() answers null until a config was loaded.
 */
public interface ConfigSource extends Action0 {
}
