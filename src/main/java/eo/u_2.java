package eo;

import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

/** kotlin-reflect's StorageManager, under the name the code calls. */
public interface u_2 extends StorageManager {
}
