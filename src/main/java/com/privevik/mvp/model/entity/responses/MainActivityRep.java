/*
 * Envelope holding MainRecommendData; its Serializable clause repeats what BaseResponse already
 * gives.
 */
package com.privevik.mvp.model.entity.responses;

import com.privevik.mvp.model.entity.MainRecommendData;

import java.io.Serializable;

public class MainActivityRep extends BaseResponse<MainRecommendData> implements Serializable
{
}
