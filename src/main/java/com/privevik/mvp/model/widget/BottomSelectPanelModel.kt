/*
 * Model for the bottom selection panel that adds nothing beyond BaseModel and its contract
 * interface.
 */
package com.privevik.mvp.model.widget

import app.core.mvp.contract.widget.BottomSelectModel
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

class BottomSelectPanelModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BottomSelectModel
