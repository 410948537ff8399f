package com.privevik.mvp.model.user

import app.core.mvp.contract.user.GenderModel2
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

/**
 * Declares no members of its own beyond what BaseModel provides.
 */
class GenderModel(private val repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), GenderModel2
