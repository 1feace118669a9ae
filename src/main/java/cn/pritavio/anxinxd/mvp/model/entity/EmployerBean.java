/*
 * Holds an employer record as plain fields, with a getter and setter for each. It is filled either
 * through the all-arguments constructor or field by field after the empty constructor. It
 * implements Serializable, so standard Java serialization can write it out. There is no logic,
 * checking or derived value, and every getter returns its field exactly as it was set.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field changes it, and copies serialized before the change will fail to load.
 */
public class EmployerBean implements Serializable {

    private String addressDetail;
    private String companyCity;
    private String companyCounty;
    private String companyName;
    private String companyProperty;
    private String companyProvince;
    private String companyTell;
    /**
     * costPayment, empNum and the three monthly amounts are ints, while wages is a String. The
     * ints default to 0 after the empty constructor, so a 0 cannot be told apart from a value that
     * was never set.
     */
    private int costPayment;
    private String dep;
    private int empNum;
    /**
     * entryTime and estDate are Strings, not date types, and no format is enforced here.
     */
    private String entryTime;
    private String estDate;
    private String industry;
    /**
     * The int amounts are limited to the int range of about plus or minus 2147483647. A larger
     * long narrowed before being passed in would wrap.
     */
    private int monAvgTurnover;
    private int monProfit;
    private int monRent;
    private String payDay;
    private String paySalaryWay;
    private String payer;
    private String place;
    private String post;
    private String socialSecurity;
    private String wages;
    private String workPeriod;

    /**
     * Leaves every String null and every int 0 until the setters run.
     */
    public EmployerBean() {
    }

    /**
     * Takes all 24 values by position, in the same order as the field list. Most neighbours are
     * Strings, so swapping two of them, say companyCity and companyCounty, still compiles and
     * stores each value in the other's field.
     */
    public EmployerBean(String addressDetail, String companyCity, String companyCounty, String companyName, String companyProperty, String companyProvince, String companyTell, int costPayment, String dep, int empNum, String entryTime, String estDate, String industry, int monAvgTurnover, int monProfit, int monRent, String payDay, String paySalaryWay, String payer, String place, String post, String socialSecurity, String wages, String workPeriod) {
        this.addressDetail = addressDetail;
        this.companyCity = companyCity;
        this.companyCounty = companyCounty;
        this.companyName = companyName;
        this.companyProperty = companyProperty;
        this.companyProvince = companyProvince;
        this.companyTell = companyTell;
        this.costPayment = costPayment;
        this.dep = dep;
        this.empNum = empNum;
        this.entryTime = entryTime;
        this.estDate = estDate;
        this.industry = industry;
        this.monAvgTurnover = monAvgTurnover;
        this.monProfit = monProfit;
        this.monRent = monRent;
        this.payDay = payDay;
        this.paySalaryWay = paySalaryWay;
        this.payer = payer;
        this.place = place;
        this.post = post;
        this.socialSecurity = socialSecurity;
        this.wages = wages;
        this.workPeriod = workPeriod;
    }

    /**
     * Each setter stores the reference as given, with no trimming or null check, and the matching
     * getter returns it unchanged.
     */
    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setCompanyCity(String companyCity) {
        this.companyCity = companyCity;
    }

    public String getCompanyCity() {
        return companyCity;
    }

    public void setCompanyCounty(String companyCounty) {
        this.companyCounty = companyCounty;
    }

    public String getCompanyCounty() {
        return companyCounty;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyProperty(String companyProperty) {
        this.companyProperty = companyProperty;
    }

    public String getCompanyProperty() {
        return companyProperty;
    }

    public void setCompanyProvince(String companyProvince) {
        this.companyProvince = companyProvince;
    }

    public String getCompanyProvince() {
        return companyProvince;
    }

    public void setCompanyTell(String companyTell) {
        this.companyTell = companyTell;
    }

    public String getCompanyTell() {
        return companyTell;
    }

    /**
     * Accepts any int, negative included; nothing bounds the amount.
     */
    public void setCostPayment(int costPayment) {
        this.costPayment = costPayment;
    }

    public int getCostPayment() {
        return costPayment;
    }

    public void setDep(String dep) {
        this.dep = dep;
    }

    public String getDep() {
        return dep;
    }

    public void setEmpNum(int empNum) {
        this.empNum = empNum;
    }

    public int getEmpNum() {
        return empNum;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public void setEstDate(String estDate) {
        this.estDate = estDate;
    }

    public String getEstDate() {
        return estDate;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getIndustry() {
        return industry;
    }

    public void setMonAvgTurnover(int monAvgTurnover) {
        this.monAvgTurnover = monAvgTurnover;
    }

    public int getMonAvgTurnover() {
        return monAvgTurnover;
    }

    public void setMonProfit(int monProfit) {
        this.monProfit = monProfit;
    }

    public int getMonProfit() {
        return monProfit;
    }

    public void setMonRent(int monRent) {
        this.monRent = monRent;
    }

    public int getMonRent() {
        return monRent;
    }

    public void setPayDay(String payDay) {
        this.payDay = payDay;
    }

    public String getPayDay() {
        return payDay;
    }

    public void setPaySalaryWay(String paySalaryWay) {
        this.paySalaryWay = paySalaryWay;
    }

    public String getPaySalaryWay() {
        return paySalaryWay;
    }

    public void setPayer(String payer) {
        this.payer = payer;
    }

    public String getPayer() {
        return payer;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getPlace() {
        return place;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getPost() {
        return post;
    }

    public void setSocialSecurity(String socialSecurity) {
        this.socialSecurity = socialSecurity;
    }

    public String getSocialSecurity() {
        return socialSecurity;
    }

    /**
     * wages is kept as text, so it carries whatever format the caller supplies. It cannot be
     * compared with the int amounts without parsing it first.
     */
    public void setWages(String wages) {
        this.wages = wages;
    }

    public String getWages() {
        return wages;
    }

    public void setWorkPeriod(String workPeriod) {
        this.workPeriod = workPeriod;
    }

    public String getWorkPeriod() {
        return workPeriod;
    }
}
