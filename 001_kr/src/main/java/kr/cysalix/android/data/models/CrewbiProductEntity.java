/*
 * Gson model of a product with number, name, image, brand, brand logo and an integer price. These
 * come from the keys goods_no, goods_name, img, brand, brand_logo and price, and are read only
 * through getters.
 */
package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

public class CrewbiProductEntity {
    @SerializedName("goods_no") int id;
    @SerializedName("goods_name") String name;
    @SerializedName("img") String img;
    @SerializedName("brand") String brand;
    @SerializedName("brand_logo") String brandLogo;
    @SerializedName("price") int price;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getBrand() {
        return brand;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public int getPrice() {
        return price;
    }
}
