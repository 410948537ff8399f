/*
 * Generic reply envelope that Gson fills with a status code, a message, an optional error object
 * under the "err" key and a typed data payload. Subclasses fix T to pick the payload type.
 */
package com.privevik.mvp.model.entity.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable
{
	public static class Error implements Serializable
	{
		@SerializedName( "err" )
		public String err;
		@SerializedName( "ret" )
		public int  errorCode;
		@SerializedName( "action" )
		public String action;
	}

	@SerializedName( "err" )
	private Error  error;
	/**
	 * These fields carry no SerializedName, so Gson's default naming reads the "code", "message"
	 * and "data" keys.
	 */
	private String code;
	private String message;
	private T data;

	/**
	 * Null-safe because it calls equals on the literal string: equalCode(0) is true only when code
	 * is "0".
	 */
	public boolean equalCode( int code )
	{
		return String.valueOf( code ).equals( this.code );
	}

	public boolean isSuccess()
	{
		// Needs code to be present: unlike equalCode, it calls equals on the field itself.
		return code.equals( "0" );
	}

	public String getCode()
	{
		return code;
	}

	public String getMsg()
	{
		return message;
	}

	public T getData()
	{
		return data;
	}
}
