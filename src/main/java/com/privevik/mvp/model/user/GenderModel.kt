/*
 * Model for the gender screen that adds nothing to BaseModel and the contract interface.
 */
package com.privevik.mvp.model.user

import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

class GenderModel(private val repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), app.core.mvp.contract.user.GenderModel
