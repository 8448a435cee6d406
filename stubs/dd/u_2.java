package dd;

/**
 * Stand-in for Firebase's Qualified: a component type under a qualifier annotation class, the key
 * the container looks instances up by.
 */
public final class u_2 {
    public final Class qualifier;
    public final Class type;

    public u_2(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof u_2)) return false;
        u_2 other = (u_2) o;
        return qualifier.equals(other.qualifier) && type.equals(other.type);
    }

    @Override
    public int hashCode() {
        return qualifier.hashCode() * 31 + type.hashCode();
    }
}
