/*
 * Write-once pair with no getters; the constructor takes mobile first and name second.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

/**
 * 已填写的联系人 (mobile, name), sent in ContactReqExBean.persons.
 */
public class PersonBean {
    private String mobile;
    private String name;

    public PersonBean(String mobile, String name) {
        this.mobile = mobile;
        this.name = name;
    }
}
