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
-- Table tper_lft_leftnav
--

-- ===================================================================

drop table tper_lft_leftnav cascade constraints;
create table tper_lft_leftnav
( 
    lft_window_id                 number(9, 0) not null,
    lft_company_id                number(9, 0) not null,
    lft_user_id                   number(9, 0) not null,
    lft_module_moniker            varchar2(256),
    lft_module_state              varchar2(1000),
    lft_window_maximized          char,
    lft_window_prev               number(9, 0) not null,
    lft_window_next               number(9, 0) not null,
    constraint lft_0_pk
        primary key (lft_window_id),
    constraint lft_1_uk
        unique (lft_company_id, lft_user_id, lft_window_prev),
    constraint lft_2_uk
        unique (lft_company_id, lft_user_id, lft_window_next)
)  ;


drop synonym lft;
create synonym lft for tper_lft_leftnav;

drop sequence qper_lft_window_id;
create sequence qper_lft_window_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tper_mdl_modules
--

-- ===================================================================

drop table tper_mdl_modules cascade constraints;
create table tper_mdl_modules
( 
    mdl_module_id                 number(9, 0) not null,
    mdl_module_name               varchar2(100),
    mdl_width                     char,
    mdl_customizable              char,
    mdl_class_name                varchar2(100),
    constraint mdl_0_pk
        primary key (mdl_module_id)
)  ;


drop synonym mdl;
create synonym mdl for tper_mdl_modules;

-- ===================================================================
--
-- Table tper_pag_pages
--

-- ===================================================================

drop table tper_pag_pages cascade constraints;
create table tper_pag_pages
( 
    pag_company_id                number(9, 0),
    pag_user_id                   number(9, 0),
    pag_page_id                   number(9, 0) not null,
    pag_page_name                 varchar2(100),
    constraint pag_0_pk
        primary key (pag_page_id)
)  ;


drop synonym pag;
create synonym pag for tper_pag_pages;

drop sequence qper_pag_page_id;
create sequence qper_pag_page_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tper_par_params
--

-- ===================================================================

drop table tper_par_params cascade constraints;
create table tper_par_params
( 
    par_company_id                number(9, 0),
    par_instance_id               number(9, 0),
    par_display_name              varchar2(100),
    par_param_value               varchar2(1000)
)  ;


drop synonym par;
create synonym par for tper_par_params;

-- ===================================================================
--
-- Table tper_prf_preferences
--

-- ===================================================================

drop table tper_prf_preferences cascade constraints;
create table tper_prf_preferences
( 
    prf_company_id                number(9, 0),
    prf_instance_id               number(9, 0) not null,
    prf_page_id                   number(9, 0),
    prf_module_id                 number(9, 0),
    prf_order                     number(9, 0),
    prf_minimized                 number(1, 0),
    constraint prf_0_pk
        primary key (prf_instance_id)
)  ;


drop synonym prf;
create synonym prf for tper_prf_preferences;

drop sequence qper_prf_instance_id;
create sequence qper_prf_instance_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tper_ucs_user_console_setting
--

-- ===================================================================

drop table tper_ucs_user_console_setting cascade constraints;
create table tper_ucs_user_console_setting
( 
    ucs_company_id                number(9, 0) not null,
    ucs_user_id                   number(9, 0) not null,
    ucs_console_id                varchar2(100) not null,
    ucs_page_size                 number(9, 0),
    ucs_sort_data                 varchar2(1000),
    ucs_search_data               varchar2(1000),
    ucs_hide_columns              varchar2(1000),
    constraint ucs_0_uk
        unique (ucs_console_id, ucs_user_id, ucs_company_id)
)  ;


drop synonym ucs;
create synonym ucs for tper_ucs_user_console_setting;




