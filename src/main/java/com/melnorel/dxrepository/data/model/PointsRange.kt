package com.melnorel.dxrepository.data.model

/**
 * One points range of the points mall filter. Callers only pass it on whole.
 */
class PointsRange
