/*
 * Read-only province node; getAreaCodeVOList returns the held list itself, so changes made to that
 * list change this province's children.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import java.util.List;

/**
 * 省, the top level of the area tree; its cities are in areaCodeVOList.
 */
public class ProvinceInfo {
    private String name;
    private String code;
    private String parentCode;
    private List<CityInfo> areaCodeVOList;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getParentCode() {
        return parentCode;
    }

    public List<CityInfo> getAreaCodeVOList() {
        return areaCodeVOList;
    }
}
