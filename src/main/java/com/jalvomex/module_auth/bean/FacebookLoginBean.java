/*
 * Gson model of a Facebook profile whose JSON wraps each object's fields in a nameValuePairs key,
 * so each nested class mirrors one wrapping level. The picture URL is reached as
 * nameValuePairs.picture.values.data.picData.url.
 */
package com.jalvomex.module_auth.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FacebookLoginBean implements Serializable {

    public NameValuePairs nameValuePairs;

    public static class NameValuePairs {
        public String id;
        public String name;
        /**
         * 姓氏
         */
        public String last_name;
        /**
         * 名字
         */
        public String first_name;
        public PictureDTO picture;

        public static class PictureDTO {
            /**
             * The JSON key nameValuePairs lands in the field named values.
             */
            @SerializedName("nameValuePairs")
            public PicNameValuePairsDTO values;

            public static class PicNameValuePairsDTO {
                public DataDTO data;

                public static class DataDTO {
                    /**
                     * Here too nameValuePairs maps to a differently named field, picData.
                     */
                    @SerializedName("nameValuePairs")
                    public NameValuePairsDTO picData;

                    public static class NameValuePairsDTO {
                        public int height;
                        public boolean is_silhouette;
                        public String url;
                        public int width;

                    }
                }
            }

        }
    }
}
