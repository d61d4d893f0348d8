package com.melnorel.dxrepository.data.network.request.game

import com.melnorel.dxrepository.data.network.request.PageReq

/**
 * A page of game products.
 */
class GameProductReq : PageReq()
