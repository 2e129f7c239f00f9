/*
 * Mutable holder for one board record: identity, owner, category names, the ids of the components
 * and examples it depends on, keywords, repository credentials and listing text. It is filled
 * either through the all-fields constructor or through the no-arg constructor followed by setters.
 * Every getter returns the stored reference, so the arrays and nested objects are shared with
 * whoever set them. toString flattens the whole record into one line for logging.
 */
package org.cysatra.codb.common.model;

import java.util.Arrays;

import org.cysatra.codb.common.dto.UserDTO;

/**
 * board数据对象
 * 
 *
 */
public class BoardData {
	/**
	 * This is an int, so it reads 0 until set, while the reference fields start as null.
	 */
	private int id; // 仿真板id
	private String uuid;
	private String name; // 仿真板名称
	private String desc; // 仿真板描述
	private UserDTO user; // 所属人
	private CategorySubcategoryName categoryInfo; // 所属分类, 一级分类和二级分类名字
	/**
	 * The array is stored as given, and a null array stays null rather than becoming empty, so
	 * readers must check for null before iterating.
	 */
	private int[] depComIds; // 依赖构件的ids
	private int[] depExampleIds; // 依赖样例的ids
	private String[] keywords; // 仿真板关键字
	private String repoUser; // 仿真板repo user
	private String repoPassword; // 仿真板repo password
	private String advertising; // 仿真板广告， 推广
	private String webPageURL;  //仿真板web page url
	/**
	 * The price is text, not a number, so any formatting or currency marks are kept exactly as
	 * supplied.
	 */
	private String price; //仿真板价格
	/**
	 * Leaves every field at its default (0 or null), so callers populate the object afterwards
	 * through setters.
	 */
	public BoardData() {
	}
	/**
	 * Assigns all fourteen fields in declaration order. Arrays and nested objects are kept by
	 * reference, not copied.
	 */
	public BoardData(int id, String uuid, String name, String desc, UserDTO user,
			CategorySubcategoryName categoryInfo, int[] depComIds, int[] depExampleIds, String[] keywords,
			String repoUser, String repoPassword, String advertising, String webPageURL, String price) {
		super();
		this.id = id;
		this.uuid = uuid;
		this.name = name;
		this.desc = desc;
		this.user = user;
		this.categoryInfo = categoryInfo;
		this.depComIds = depComIds;
		this.depExampleIds = depExampleIds;
		this.keywords = keywords;
		this.repoUser = repoUser;
		this.repoPassword = repoPassword;
		this.advertising = advertising;
		this.webPageURL = webPageURL;
		this.price = price;
	}
	public UserDTO getUser() {
		return user;
	}
	public void setUser(UserDTO user) {
		this.user = user;
	}

	public CategorySubcategoryName getCategoryInfo() {
		return categoryInfo;
	}

	public void setCategoryInfo(CategorySubcategoryName categoryInfo) {
		this.categoryInfo = categoryInfo;
	}
	public String getUuid() {
		return uuid;
	}
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public int[] getDepComIds() {
		return depComIds;
	}

	/**
	 * Replaces the whole array reference, so later edits to the passed array show through
	 * getDepComIds.
	 */
	public void setDepComIds(int[] depComIds) {
		this.depComIds = depComIds;
	}

	public String[] getKeywords() {
		return keywords;
	}

	public void setKeywords(String[] keywords) {
		this.keywords = keywords;
	}

	public String getRepoUser() {
		return repoUser;
	}

	public void setRepoUser(String repoUser) {
		this.repoUser = repoUser;
	}

	public String getRepoPassword() {
		return repoPassword;
	}

	public void setRepoPassword(String repoPassword) {
		this.repoPassword = repoPassword;
	}

	public String getAdvertising() {
		return advertising;
	}

	public void setAdvertising(String advertising) {
		this.advertising = advertising;
	}
	public String getWebPageURL() {
		return webPageURL;
	}
	public void setWebPageURL(String webPageURL) {
		this.webPageURL = webPageURL;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public int[] getDepExampleIds() {
		return depExampleIds;
	}
	public void setDepExampleIds(int[] depExampleIds) {
		this.depExampleIds = depExampleIds;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * Prints every field, with repoPassword masked. Arrays go through Arrays.toString so their
	 * contents show, and a null array prints as "null".
	 */
	@Override
	public String toString() {
		return "BoardData [id=" + id + ", uuid=" + uuid + ", name=" + name + ", desc=" + desc + ", user=" + user
				+ ", categoryInfo=" + categoryInfo + ", depComIds=" + Arrays.toString(depComIds) + ", depExampleIds="
				+ Arrays.toString(depExampleIds) + ", keywords=" + Arrays.toString(keywords) + ", repoUser=" + repoUser
				+ ", repoPassword=" + (repoPassword == null ? "null" : "****") + ", advertising=" + advertising + ", webPageURL=" + webPageURL
				+ ", price=" + price + "]";
	}
	
}
