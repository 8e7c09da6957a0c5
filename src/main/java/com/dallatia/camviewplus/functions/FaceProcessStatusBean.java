/*
 * Gson payload whose ProcessStatus holds two nullable Integer fields bound to the JSON keys
 * "process" and "status"; BaseBean is parameterized with it as its content type.
 */
package com.dallatia.camviewplus.functions;

import com.google.gson.annotations.SerializedName;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean.BaseBean;

public class FaceProcessStatusBean extends BaseBean<FaceProcessStatusBean.ProcessStatus> {

    public static class ProcessStatus {
        /**
         * Boxed Integer rather than int, so a key missing from the JSON leaves the field null
         * instead of zero.
         */
        @SerializedName("process")
        private Integer process;
        @SerializedName("status")
        private Integer status;

        public Integer getProcess() {
            return this.process;
        }

        public Integer getStatus() {
            return status;
        }

        public void setProcess(Integer process) {
            this.process = process;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }


    }
}
