package net.bribetro.autots.procedures;

/**
 * Holds whether Auto Tool is on; the toggle key flips it. It starts off.
 */
public class AutoUpdateProcedure {
    /**
     * This is static and nothing here resets it, so every test in the same JVM shares it.
     */
    public static boolean enabled = false;
}
