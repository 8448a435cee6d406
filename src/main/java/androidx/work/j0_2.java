package androidx.work;

/** WorkRequest: the id, work spec and tags of a request the library builder made. */
public abstract class j0_2 extends WorkRequest {

    j0_2(WorkRequest built) {
        super(built.getId(), built.getWorkSpec(), built.getTags());
    }
}
