package com.lorredex.ui.profile.activity

import app.data.resource.Resource
import app.profile.model.UserEntity
import com.lorredex.ui.util.widgets.BottomButton

/* The names the profile editor gives members declared under others. */
internal fun BottomButton.getButton() = button
internal val Resource<*>.errorCode get() = getErrorCode()
internal val UserEntity.id get() = userId
