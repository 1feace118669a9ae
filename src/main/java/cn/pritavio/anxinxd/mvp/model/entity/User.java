/*
 * Declares an empty user type with no fields or methods.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

public class User {
}
