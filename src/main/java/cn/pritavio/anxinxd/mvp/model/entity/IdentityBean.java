/*
 * Holds personal and home details as plain fields, with a getter and setter for each. It is set
 * either all at once through the ten-argument constructor or field by field after the empty one.
 * It implements Serializable and has no logic or validation.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, changing the fields changes the computed serial version,
 * and data serialized under the old shape will not load.
 */
public class IdentityBean implements Serializable {


    /**
     * Arguments follow the field order below. Only homeTime is an int, so two String arguments
     * passed in the wrong order still compile.
     */
    public IdentityBean(String educationLevel, String homeAddrDetail, String homeCity, String homeCounty, String homeProvince, int homeTime, String houseType, String houseTypeDetail, String maritalStatus, String workType) {
        this.educationLevel = educationLevel;
        this.homeAddrDetail = homeAddrDetail;
        this.homeCity = homeCity;
        this.homeCounty = homeCounty;
        this.homeProvince = homeProvince;
        this.homeTime = homeTime;
        this.houseType = houseType;
        this.houseTypeDetail = houseTypeDetail;
        this.maritalStatus = maritalStatus;
        this.workType = workType;
    }

    /**
     * Leaves every String null and homeTime 0.
     */
    public IdentityBean() {
    }


    private String educationLevel;
    private String homeAddrDetail;
    private String homeCity;
    private String homeCounty;
    private String homeProvince;
    private int homeTime;
    private String houseType;
    private String houseTypeDetail;
    private String maritalStatus;
    private String workType;



    public void setEducationLevel(String educationLevel) {
        this.educationLevel = educationLevel;
    }

    public String getEducationLevel() {
        return educationLevel;
    }

    public void setHomeAddrDetail(String homeAddrDetail) {
        this.homeAddrDetail = homeAddrDetail;
    }

    public String getHomeAddrDetail() {
        return homeAddrDetail;
    }

    public void setHomeCity(String homeCity) {
        this.homeCity = homeCity;
    }

    public String getHomeCity() {
        return homeCity;
    }

    public void setHomeCounty(String homeCounty) {
        this.homeCounty = homeCounty;
    }

    public String getHomeCounty() {
        return homeCounty;
    }

    public void setHomeProvince(String homeProvince) {
        this.homeProvince = homeProvince;
    }

    public String getHomeProvince() {
        return homeProvince;
    }

    /**
     * homeTime has no range check, so a negative value is stored as is, and an unset value reads
     * as 0.
     */
    public void setHomeTime(int homeTime) {
        this.homeTime = homeTime;
    }

    public int getHomeTime() {
        return homeTime;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseTypeDetail(String houseTypeDetail) {
        this.houseTypeDetail = houseTypeDetail;
    }

    public String getHouseTypeDetail() {
        return houseTypeDetail;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public String getWorkType() {
        return workType;
    }
}
