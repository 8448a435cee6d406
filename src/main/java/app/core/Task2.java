/*
 * Single-method callback whose execute takes no arguments and returns nothing.
 */
package app.core;

public interface Task2 {
    void execute();
}
