/*
 * Read-only salesman record; because the unbound case is an instance rather than null, an existing
 * object does not by itself mean a salesman is bound.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

/**
 * 业务员信息. An instance with all fields null stands for "no salesman bound".
 */
public class SalesManBean {
    private String empName;  //业务员姓名
    private String empCode;  //工号
    private String phone;    //业务员电话

    public String getEmpName() {
        return empName;
    }

    public String getEmpCode() {
        return empCode;
    }

    public String getPhone() {
        return phone;
    }
}
