package androidx.work;

/** WorkManager's Configuration.Provider, under the name the Application implements. */
public interface a_2 extends Configuration.Provider {
}
