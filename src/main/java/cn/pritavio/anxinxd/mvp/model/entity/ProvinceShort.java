/*
 * Flat row built from any level of the area tree through its constructor; parentCode is stored but
 * has no getter, so only name and code can be read back.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

/**
 * 地区选择列表的一行: name and code of a province, city or county, without its children.
 */
public class ProvinceShort {
    private String name;
    private String code;
    private String parentCode;

    public ProvinceShort(String name, String code, String parentCode) {
        this.name = name;
        this.code = code;
        this.parentCode = parentCode;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
