/*
 * Immutable library name and version pair, both required non-null. Equality and hash cover both
 * fields, so duplicate pairs collapse in hash sets.
 */
package app.heartbeat;

import text.SqlBuilders;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName2, String version2) {
        // The name is checked first, so passing null for both reports "Null libraryName".
        if (libraryName2 != null) {
            this.libraryName = libraryName2;
            if (version2 != null) {
                this.version = version2;
                return;
            }
            throw new NullPointerException("Null version");
        }
        throw new NullPointerException("Null libraryName");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion that = (LibraryVersion) obj;
        if (!this.libraryName.equals(that.libraryName) || !this.version.equals(that.version)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // XORs the name's hash with 1000003 and multiplies by 1000003, then XORs in the version's
        // hash. Int overflow simply wraps.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        // Only the prefix is built here; the version and the closing brace are passed to
        // SqlBuilders.appendAndBuild.
        return SqlBuilders.appendAndBuild(sb, this.version, "}");
    }
}
