-- Acme Confidential
-- OCO Source Materials
-- 5725-E59.
--
-- (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.
--
-- The source code for this program is not published or otherwise
-- divested of its trade secrets, irrespective of what has been
-- deposited with the U.S. Copyright Office.


-- ===================================================================
--
-- Table tconn_ebs_export_batch_status
--

-- ===================================================================

drop table tconn_ebs_export_batch_status cascade constraints;
create table tconn_ebs_export_batch_status
( 
    ebs_run_id                    number(9,0) not null,
    ebs_batch_id                  number(9,0) not null,
    ebs_status                    varchar2(200) not null,
    ebs_detail_status             varchar2(1000),
    ebs_time_started              date not null,
    ebs_time_completed            date,
    ebs_total_records             number(9,0),
    ebs_total_succeeded           number(9,0),
    ebs_total_failed              number(9,0),
    ebs_total_warning             number(9,0),
    ebs_total_unprocessed         number(9,0),
    ebs_modified_date             date not null,
    constraint ebs_0_uk
        unique (ebs_run_id, ebs_batch_id, ebs_time_started, ebs_status, ebs_modified_date)
)  ;


drop synonym ebs;
create synonym ebs for tconn_ebs_export_batch_status;

-- ===================================================================
--
-- Table tconn_ers_export_record_status
--

-- ===================================================================

drop table tconn_ers_export_record_status cascade constraints;
create table tconn_ers_export_record_status
( 
    ers_id                        number(9,0) not null,
    ers_run_id                    number(9,0),
    ers_mdm_item_id               varchar2(200),
    ers_endpoint_item_id          varchar2(200),
    ers_status_time               date,
    ers_endpoint_name             varchar2(200),
    ers_endpoint_response_code    varchar2(1000),
    ers_status                    varchar2(1000),
    ers_blob                      blob,
    constraint ers_0_pk
        primary key (ers_id)
)  lob (ers_blob) store as ( tablespace blob_tbl_data ) ;


drop synonym ers;
create synonym ers for tconn_ers_export_record_status;

drop sequence qconn_ers_id;
create sequence qconn_ers_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tconn_exs_export_summary
--

-- ===================================================================

drop table tconn_exs_export_summary cascade constraints;
create table tconn_exs_export_summary
( 
    exs_run_id                    number(9,0) not null,
    exs_company_id                number(9,0),
    exs_container_id              number(9,0) not null,
    exs_endpoint_name             varchar2(200) not null,
    exs_time_started              date not null,
    exs_time_completed            date,
    exs_total_batches             number(9,0) not null,
    exs_total_number_of_items     number(9,0),
    exs_total_items_sent          number(9,0),
    exs_total_items_succeeded     number(9,0),
    exs_total_items_errored       number(9,0),
    exs_total_items_unprocessed   number(9,0),
    exs_status                    varchar2(200) not null,
    exs_blob                      blob,
    exs_modified_date             date not null,
    constraint exs_0_pk
        primary key (exs_run_id),
    constraint exs_1_uk
        unique (exs_container_id, exs_endpoint_name, exs_time_started, exs_total_batches, exs_status, exs_modified_date)
)  lob (exs_blob) store as ( tablespace blob_tbl_data ) ;


drop synonym exs;
create synonym exs for tconn_exs_export_summary;

drop sequence qconn_exs_run_id;
create sequence qconn_exs_run_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tconn_irs_incr_record_status
--

-- ===================================================================

drop table tconn_irs_incr_record_status cascade constraints;
create table tconn_irs_incr_record_status
( 
    irs_id                        number(9,0) not null,
    irs_mdm_item_id               number(9,0),
    irs_endpoint_item_id          varchar2(200),
    irs_status_time               date not null,
    irs_request_body              varchar2(4000),
    irs_endpoint_name             varchar2(200),
    irs_endpoint_response_code    varchar2(1000),
    irs_status                    varchar2(1000),
    irs_detail_status_response    varchar2(4000),
    irs_company_id                number(9,0),
    irs_container_id              number(9,0),
    constraint irs_0_pk
        primary key (irs_id),
    constraint irs_1_uk
        unique (irs_status_time)
)  ;


drop synonym irs;
create synonym irs for tconn_irs_incr_record_status;

drop sequence qconn_irs_id;
create sequence qconn_irs_id start with 1 increment by 200 nocache;




