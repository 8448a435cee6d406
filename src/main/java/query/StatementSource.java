package query;

/** Supplies the SQL statement a database action compiles. */
public interface StatementSource {
    String getSql();
}
