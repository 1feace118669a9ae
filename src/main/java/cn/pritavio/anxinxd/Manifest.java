/*
 * Holds the custom permission name used for JPush messages.
 */
package cn.pritavio.anxinxd;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "cn.pritavio.anxinxd.permission.JPUSH_MESSAGE";
  }
}
