/*
 * Read-only area node with getters only; parentCode links a county to the code of the node above
 * it.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

/**
 * 区县, the leaf level of the area tree.
 */
public class CountyInfo {
    private String name;
    private String code;
    private String parentCode;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getParentCode() {
        return parentCode;
    }
}
