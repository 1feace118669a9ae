/*
 * Immutable holder of one address-book contact: the constructor sets name, mobile and relation
 * once, and only getters follow, so a changed contact needs a new instance.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

/**
 * 通讯录中的联系人; relation is the relation code. Also the body of saveContact.
 */
public class ContactExInfo {
    private String name;
    private String mobile;
    private String relation;

    public ContactExInfo(String name, String mobile, String relation) {
        this.name = name;
        this.mobile = mobile;
        this.relation = relation;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRelation() {
        return relation;
    }
}
