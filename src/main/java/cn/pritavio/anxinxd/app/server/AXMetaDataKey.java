/*
 * Lists the dictionary categories whose Chinese labels are sent as queryDictName when fetching
 * metadata and serve as keys into the cached metadata map.
 */
package cn.pritavio.anxinxd.app.server;

public enum  AXMetaDataKey {
    COMPANY_NATURE("单位性质"),
    COMPANY_INDUSTRY("行业分类"),
    SELF_EMPLOY_PLACE("自雇经营场所"),
    INCOME_COMPOSITION("收入组成"),
    ADDRESS_USER_CENTER("现住址类别(个人中心)"),
    MARRY_STATUS("婚姻状况"),
    LOAN_USE("贷款用途"),
    CONTACT_RELATIONSHIP("基本联系人关系"),
    CONTACT_RELATIONSHIP_DIRECT("直系亲属关系"),
    EDUCATION_LEVEL("教育程度");

    private String label;

    AXMetaDataKey(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
