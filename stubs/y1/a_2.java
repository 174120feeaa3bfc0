package y1;

/** Stand-in for a task executor. */
public interface a_2 {
}
