package com.melnorel.dxrepository.data.model

/**
 * One entry of the game sale config. No caller reads a field of it yet.
 */
class SaleConfig
