/*
 * A value key for one run of a work spec, pairing the spec's id with its generation. Two keys are
 * equal only when both parts match, and hashCode is built from the same two parts, so the keys
 * work in hash maps and sets.
 */
package app.model;

import java.util.Objects;

/** Identity of one run of a work spec: the spec's id and its generation. */
public final class WorkId {
    public final String id;
    public final int generation;

    public WorkId(String id, int generation) {
        this.id = id;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkId)) {
            return false;
        }
        WorkId that = (WorkId) other;
        // Both parts must match: WorkId("a", 1) and WorkId("a", 2) are different runs.
        return generation == that.generation && id.equals(that.id);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal keys always share a hash.
        return Objects.hash(id, generation);
    }

    @Override
    public String toString() {
        return "WorkId(id=" + id + ", generation=" + generation + ")";
    }
}
