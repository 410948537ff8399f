/*
 * Holds a coin balance in two parts. getTotalCoins adds them, so 30 comic_coins and 5 free_coins
 * give 35.
 */
package com.privevik.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class Wallet {

    @SerializedName("comic_coins")
    public int coins;

    @SerializedName("free_coins")
    public int freeCoins;


    public int getTotalCoins() {
        return this.coins + this.freeCoins;
    }

}
