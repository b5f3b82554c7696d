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
-- Table tpgc_mod_module
--

-- ===================================================================

drop table tpgc_mod_module cascade constraints;
create table tpgc_mod_module
( 
    mod_company_id                number(9, 0),
    mod_module_id                 number(9, 0),
    mod_module_name               varchar2(100),
    mod_width                     char,
    mod_customizable              char,
    mod_class_name                varchar2(100)
)  ;


drop synonym mod;
create synonym mod for tpgc_mod_module;

drop sequence qpgc_mod_module_id;
create sequence qpgc_mod_module_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tpgc_mxm_maxmin
--

-- ===================================================================

drop table tpgc_mxm_maxmin cascade constraints;
create table tpgc_mxm_maxmin
( 
    mxm_company_id                number(9, 0),
    mxm_user_id                   number(9, 0),
    mxm_instance_id               number(9, 0),
    mxm_maximized                 number(1, 0)
)  ;


drop synonym mxm;
create synonym mxm for tpgc_mxm_maxmin;

-- ===================================================================
--
-- Table tpgc_pfr_preferences
--

-- ===================================================================

drop table tpgc_pfr_preferences cascade constraints;
create table tpgc_pfr_preferences
( 
    pfr_company_id                number(9, 0),
    pfr_instance_id               number(9, 0) not null,
    pfr_page_id                   number(9, 0),
    pfr_module_id                 number(9, 0),
    pfr_order                     number(9, 0),
    constraint pfr_0_pk
        primary key (pfr_instance_id)
)  ;


drop synonym pfr;
create synonym pfr for tpgc_pfr_preferences;

drop sequence qpgc_pfr_instance_id;
create sequence qpgc_pfr_instance_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tpgc_pgc_page_customization
--

-- ===================================================================

drop table tpgc_pgc_page_customization cascade constraints;
create table tpgc_pgc_page_customization
( 
    pgc_company_id                number(9, 0),
    pgc_page_id                   number(9, 0),
    pgc_page_name                 varchar2(100)
)  ;


drop synonym pgc;
create synonym pgc for tpgc_pgc_page_customization;

drop sequence qpgc_pgc_page_id;
create sequence qpgc_pgc_page_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tpgc_pmr_params
--

-- ===================================================================

drop table tpgc_pmr_params cascade constraints;
create table tpgc_pmr_params
( 
    pmr_company_id                number(9, 0),
    pmr_instance_id               number(9, 0),
    pmr_display_name              varchar2(100),
    pmr_param_value               varchar2(1000)
)  ;


drop synonym pmr;
create synonym pmr for tpgc_pmr_params;




