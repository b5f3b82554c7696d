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
-- Table taud_alo_audit_log
--

-- ===================================================================

drop table taud_alo_audit_log cascade constraints;
create table taud_alo_audit_log
( 
    alo_id                        number(9, 0),
    alo_company_id                number(9, 0),
    alo_event_name                varchar2(100),
    alo_timestamp                 date,
    alo_user_id                   number(9, 0),
    alo_description               varchar2(4000)
)  ;


drop synonym alo;
create synonym alo for taud_alo_audit_log;

drop sequence qaud_alo_id;
create sequence qaud_alo_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table taud_obh_object_history
--

-- ===================================================================

drop table taud_obh_object_history cascade constraints;
create table taud_obh_object_history
( 
    obh_id                        number(9, 0),
    obh_object_id                 number(9, 0),
    obh_container_id              number(9, 0),
    obh_primary_key               varchar2(300),
    obh_object_type               varchar2(100),
    obh_event_type                varchar2(100),
    obh_log_level                 varchar2(100),
    obh_timestamp                 date,
    obh_user_id                   number(9, 0),
    obh_blob                      blob,
    obh_company_id                number(9, 0)
)  lob (obh_blob) store as ( tablespace blob_tbl_data ) ;


drop synonym obh;
create synonym obh for taud_obh_object_history;

drop sequence qaud_obh_id;
create sequence qaud_obh_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table taud_shi_simple_hierarchy
--

-- ===================================================================

drop table taud_shi_simple_hierarchy cascade constraints;
create table taud_shi_simple_hierarchy
( 
    shi_company_id                number(9),
    shi_parent_id                 number(9),
    shi_child_id                  number(9, 0),
    shi_version_id                number(9, 0),
    shi_next_version_id           number(9, 0)
)  ;


drop synonym shi;
create synonym shi for taud_shi_simple_hierarchy;

-- ===================================================================
--
-- Table taud_smp_simple_object
--

-- ===================================================================

drop table taud_smp_simple_object cascade constraints;
create table taud_smp_simple_object
( 
    smp_id                        number(9, 0),
    smp_name                      varchar2(3000),
    smp_primary_key               varchar2(300),
    smp_user_id                   number(9, 0),
    smp_object_type               varchar2(100),
    smp_timestamp                 date,
    smp_obj_data                  varchar2(4000),
    smp_version_id                number(9, 0),
    smp_next_version_id           number(9, 0)
)  ;


drop synonym smp;
create synonym smp for taud_smp_simple_object;

drop sequence qaud_smp_id;
create sequence qaud_smp_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table taud_ssm_simple_simple_map
--

-- ===================================================================

drop table taud_ssm_simple_simple_map cascade constraints;
create table taud_ssm_simple_simple_map
( 
    ssm_company_id                number(9),
    ssm_src_object_id             number(9),
    ssm_dst_object_id             number(9, 0),
    ssm_version_id                number(9, 0),
    ssm_next_version_id           number(9, 0)
)  ;


drop synonym ssm;
create synonym ssm for taud_ssm_simple_simple_map;




