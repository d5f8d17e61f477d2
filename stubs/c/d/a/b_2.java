package c.d.a;

/**
 * Stand-in for a sliding-menu library's menu handle, under its obfuscated name; d_2 is the one
 * that c_2 builds.
 */
public interface b_2 {
}
