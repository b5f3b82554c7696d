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
-- Table trss_rsa_search_attr_group
--

-- ===================================================================

drop table trss_rsa_search_attr_group cascade constraints;
create table trss_rsa_search_attr_group
( 
    rsa_id                        number(9, 0) not null,
    rsa_company_id                number(9, 0),
    rsa_user_id                   number(9, 0),
    rsa_container_id              number(9, 0),
    rsa_step_id                   number(9, 0),
    rsa_name                      varchar2(140),
    constraint rsa_0_pk
        primary key (rsa_id)
)  ;


drop synonym rsa;
create synonym rsa for trss_rsa_search_attr_group;

-- ===================================================================
--
-- Table trss_sst_search_template
--

-- ===================================================================

drop table trss_sst_search_template cascade constraints;
create table trss_sst_search_template
( 
    sst_id                        number(9, 0) not null,
    sst_company_id                number(9, 0) not null,
    sst_user_id                   number(9, 0) not null,
    sst_container_id              number(9, 0),
    sst_container_type            varchar2(15),
    sst_name                      varchar2(100) not null,
    sst_default_search_template   char(1),
    sst_type                      varchar2(15),
    sst_blob                      blob,
    sst_shared                    char(1),
    constraint sst_0_pk
        primary key (sst_id),
    constraint sst_1_uk
        unique (sst_name, sst_user_id, sst_company_id)
)  lob (sst_blob) store as ( tablespace blob_tbl_data ) ;


drop synonym sst;
create synonym sst for trss_sst_search_template;

drop sequence qrss_sst_id;
create sequence qrss_sst_id start with 1 increment by 200 nocache;




