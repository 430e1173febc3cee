package com.ixlefen.media.widget;

//AdminBookMark 데이터 저장용 객체를 생성한다.
public class AdminBookMark
{
	//pos   포지션 값
	//title    부연설명
	//isAdmin 유저 수정가능 여부(관리자가 설정한 값은 isAdmin이 true이다)
	boolean isAdmin;
	Double pos;
	String title;
	
	/**
	 * This is the only place the fields are set. Without this call, pos and title stay null.
	 */
	public void setBookMark(Double pos,String title,boolean isAdmin)
	{
		this.pos=pos;
		this.title=title;
		this.isAdmin=isAdmin;
	}
	
	public boolean isAdmin( )
	{
		return isAdmin;
	}	
	public Double getPos( )
	{
		return pos;
	}
	
	public String getTtitle( )
	{
		return title;
	}
}
