/*
 * Types the splash response as a BaseResponse whose data is a Data.
 */
package com.privevik.mvp.model.entity.responses.splash;

import com.privevik.mvp.model.entity.responses.BaseResponse;

public final class ImagesResp extends BaseResponse<Data> {
}
