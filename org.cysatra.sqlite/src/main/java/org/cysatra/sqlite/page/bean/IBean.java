package org.cysatra.sqlite.page.bean;

/**
 * 分类bean、子分类bean、组件bean、example bean等的接口<br/>
 * 用于数据层和UI层之间的数据封装传输
 *
 */
public interface IBean {

	/**
	 * 获得当前bean唯一id，一般是数据表中对应的组件id，分类id等等<br/>
	 * 
	 * @return id 唯一id字符串
	 */
	public String getId();

	/**
	 * 获得当前bean的名称
	 * @return 名称
	 */
	public String getName();
}
