package s1;

/** Stand-in for a constraint controller, which listens to a tracker. */
public abstract class c_2 implements r1.a_2 {
}
