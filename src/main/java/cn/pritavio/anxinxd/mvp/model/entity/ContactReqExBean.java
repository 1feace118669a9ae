/*
 * Write-only request holder with setters and no getters; an unset relationType stays at the int
 * default 0, and an unset persons list stays null.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import java.util.List;

/**
 * 通讯录联系人查询的请求体. relationType is a RelationType value: 1 direct family, -1 all.
 */
public class ContactReqExBean {
    private int relationType;
    private List<PersonBean> persons;

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    public void setPersons(List<PersonBean> persons) {
        this.persons = persons;
    }
}
