/*
 * Envelope holding RecommendData; its Serializable clause repeats what BaseResponse already gives.
 */
package com.privevik.mvp.model.entity.responses;

import com.privevik.mvp.model.entity.RecommendData;

import java.io.Serializable;

public class MainRecommendRep extends BaseResponse<RecommendData> implements Serializable
{
}
