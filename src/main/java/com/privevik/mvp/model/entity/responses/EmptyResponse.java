/*
 * Serializable type that declares no fields, so Gson maps no JSON keys onto it.
 */
package com.privevik.mvp.model.entity.responses;

import java.io.Serializable;

public class EmptyResponse<T> implements Serializable
{
}
