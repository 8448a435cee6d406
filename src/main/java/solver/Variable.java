package solver;

/**
 * A variable of the layout constraint solver (ConstraintLayout's SolverVariable) as its goal-row
 * accessor prints it: the variable's goal strength at each of the solver's 9 strength levels.
 */
public class Variable {
    public final float[] weights = new float[9];
}
