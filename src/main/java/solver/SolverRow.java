package solver;

/**
 * A row of the layout constraint solver (ConstraintLayout's PriorityGoalRow) that a goal-variable
 * accessor belongs to.
 */
public class SolverRow {
}
