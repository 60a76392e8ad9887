/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package allinone.mesadhira.tolapp;

public final class Manifest {

    public static final class permission {

        public static final String C2D_MESSAGE = "allinone.mesadhira.tolapp.permission.C2D_MESSAGE";
    }
}
